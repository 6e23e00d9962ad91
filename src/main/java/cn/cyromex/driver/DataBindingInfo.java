/*
 * Declares an empty public class with no fields or methods.
 */
package cn.cyromex.driver;

public class DataBindingInfo {
}
