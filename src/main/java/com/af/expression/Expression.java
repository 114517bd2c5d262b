/*
 * Evaluates an expression tree recursively. Constant, Identy, Condition, And and Or are handled
 * before any child runs, so the last three evaluate children lazily, while other types evaluate
 * every child first into args. Identy and Assign read and write the delegate's objectNames map.
 * Equality on non-numbers uses Objects.equals, and all remaining cases convert the first two args
 * to double.
 */
package com.af.expression;

import java.util.Arrays;
import java.util.Objects;

public class Expression {

	private ExpressionType type;

	private Object value;

	Expression[] children;

	Delegate delegate;

	public Expression(ExpressionType type, Object value, Expression... children) {
		this.type = type;
		this.value = value;
		this.children = children;
	}

	public Object invoke() {
		switch (type) {
		case Constant: return value;
		case Identy: return delegate.objectNames.get(value);
		// Only the branch chosen by child 0 is evaluated.
		case Condition: return children[(Boolean) children[0].invoke() ? 1 : 2].invoke();
		case And: return (Boolean) children[0].invoke() && (Boolean) children[1].invoke();
		case Or: return (Boolean) children[0].invoke() || (Boolean) children[1].invoke();
		}
		Object[] args = Arrays.stream(children).map(Expression::invoke).toArray();
		switch (type) {
		case Assign: delegate.objectNames.put((String) value, args[0]); return args[0];
		case Comma: return args[args.length - 1];
		case Not: return !(Boolean) args[0];
		case Concat: return "" + args[0] + args[1];
		case Equal: case NotEqual:
			if (!(args[0] instanceof Number && args[1] instanceof Number)) {
				return Objects.equals(args[0], args[1]) == (type == ExpressionType.Equal);
			}
		}
		// Integer operands still give Double results, so 2 + 2 yields 4.0.
		double a = ((Number) args[0]).doubleValue(), b = ((Number) args[1]).doubleValue();
		switch (type) {
		case GreaterThan: return a > b;
		case GreaterThanOrEqual: return a >= b;
		case LessThan: return a < b;
		case LessThanOrEqual: return a <= b;
		case Equal: return a == b;
		case NotEqual: return a != b;
		case Add: return a + b;
		case Subtract: return a - b;
		case Multiply: return a * b;
		case Divide: return a / b;
		default: return a % b;
		}
	}

}
