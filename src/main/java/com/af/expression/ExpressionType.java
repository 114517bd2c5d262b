/*
 * Lists node kinds an expression can take: comparisons, arithmetic, logic and structural forms.
 */
package com.af.expression;

public enum ExpressionType {

	GreaterThan, GreaterThanOrEqual, LessThan, LessThanOrEqual, Equal, NotEqual,

	Add, Subtract, Multiply, Divide, Modulo, Concat,

	Not, And, Or,

	Constant, Identy, Property, Json, Attr, Call, Comma, Assign, Condition;
}
