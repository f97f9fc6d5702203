/*
 * Empty package-private class with no fields, methods or declared constructors.
 */
package com.syteria.proxy.vipcomponent.adapter;

class EventCenterWrapper$1 {}
