/*
 * Checks that an Assign root over x + x, with x bound to 2, yields 4.0.
 */
package com.af.expression;

import java.util.Collections;

public class DelegateTest {

	public void testAssignAtRoot() {
		Expression x = new Expression(ExpressionType.Identy, "x");
		assert new Delegate(new Expression(ExpressionType.Assign, "y", new Expression(ExpressionType.Add, null, x, x))).invoke(Collections.singletonMap("x", 2)).equals(4.0);
	}

}
