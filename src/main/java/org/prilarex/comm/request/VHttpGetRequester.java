/*
 * Sends a request as an HTTP GET to a fixed URL and finishes its context with the parsed reply or
 * an error code.
 */
package org.prilarex.comm.request;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.prilarex.comm.VCommConfig;
import org.prilarex.utils.net.VHttpUtil;

public class VHttpGetRequester extends AVRequester {
	private String url;

	public VHttpGetRequester(String url) {
		this.url = url;
	}

	@Override
	protected void send(VReqContext context) {
		// File attachments cannot travel in a query string, so such requests fail at once with
		// -5002.
		if(context.hasFiles()) {
			finishWithError(context, -5002, "HttpGet不支持发送Files");
		} else {
			try {
				String charset = context.getParam(VCommConfig.CHARSET);
				// The charset param both encodes the request text here and decodes the reply; an
				// unknown name lands in the -5003 branch.
				String req = URLEncoder.encode(context.getRequestString(), charset);
				
				// The request travels URL-encoded as the single query parameter "req".
				HttpURLConnection conn = VHttpUtil.doGet(url, "req=" + req, charset, context.getParam(VCommConfig.TIMEOUT_SECONDS) * 1000);
				String respText = VHttpUtil.readHttpResult(conn, 4096, charset);
				finishWithBody(context, respText);
			} catch (UnsupportedEncodingException e) {
				finishWithError(context, -5003, "不支持的字符集:" + e.getMessage());
			} catch (IOException e) {
				finishWithError(context, -5004, "发生IO异常:" + e.getMessage());
			}
		}
	}
}
