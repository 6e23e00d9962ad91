/*
 * Checked exception that carries only a text message to its callers.
 */
package cn.cyromex.driver.net;

public class ApiExcepiton extends Exception {
    public ApiExcepiton(String message) {
        super(message);
    }
}
