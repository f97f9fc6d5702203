/*
 * Declares an empty public class with no fields or methods.
 */
package com.syteria;

public class Foo
{
}
