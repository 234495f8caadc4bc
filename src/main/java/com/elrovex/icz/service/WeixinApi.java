/*
 * Service contract for fetching an access token and a per-URL signing map.
 */
package com.elrovex.icz.service;

import java.util.Map;

public interface WeixinApi {
	public String say(String appId);

	public String getAccessToken();

	public Map<String, String> getJsSign(String url);
}
