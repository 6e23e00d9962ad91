/*
 * Checked exception that carries only a text message to its callers.
 */
package cn.cyromex.driver.net;

public class NetWorkException extends Exception {

	public NetWorkException(String message) {
		super(message);
	}
}
