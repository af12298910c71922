/*
 * Declares a class with no fields, constructors or methods, so it carries no state or behaviour.
 */
package com.velvedor.appsix.FixturesModel;

public class FixturesAdapter {

}
