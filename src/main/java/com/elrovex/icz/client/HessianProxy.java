/*
 * Builds a Hessian client proxy for a service interface, or returns null after printing the
 * failure.
 */
package com.elrovex.icz.client;

import com.caucho.hessian.client.HessianProxyFactory;

public class HessianProxy {
	public static <T> T connect(Class c) {
		HessianProxyFactory factory = new HessianProxyFactory();
		try {
			// Path is the lowercased simple name, so WeixinApi maps to /weixinapi.
			return (T) factory.create(c,
					"http://localhost:9080/" + c.getSimpleName().toLowerCase());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
