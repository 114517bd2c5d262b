/*
 * Runs an expression tree against named values: invoke merges params into objectNames, sets each
 * non-null node's delegate to this instance, then evaluates the root.
 */
package com.af.expression;

import java.util.HashMap;
import java.util.Map;

public class Delegate {

	public Map<String, Object> objectNames = new HashMap<String, Object>();

	private Expression exp;

	public Delegate(Expression exp) {
		this.exp = exp;
	}

	public Object invoke() {
		return invoke(new HashMap<String, Object>());
	}

	public Object invoke(Map<String, Object> params) {
		// Values stay in objectNames across calls, so earlier keys persist unless overwritten.
		objectNames.putAll(params);
		this.exp.delegate = this;
		putDelegate(this.exp);
		return this.exp.invoke();
	}

	private void putDelegate(Expression parent) {
		for (Expression child : parent.children) {
			if (child == null) {
				continue;
			}
			child.delegate = this;
			putDelegate(child);
		}
	}

}
