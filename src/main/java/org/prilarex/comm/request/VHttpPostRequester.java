/*
 * Sends a request as an HTTP POST. Without attachments, the request text goes form-encoded as the
 * parameter req. With attachments, the body is built by hand as multipart/form-data: one text part
 * named req, then one binary part per file, each named by its map key. Both paths finish the
 * context with the parsed reply, or with -5003 for an unknown charset and -5004 for IO failures.
 */
package org.prilarex.comm.request;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.prilarex.comm.VCommConfig;
import org.prilarex.comm.VFileData;
import org.prilarex.utils.net.VHttpUtil;

public class VHttpPostRequester extends AVRequester {
	private String url;
	
	public VHttpPostRequester(String url) {
		this.url = url;
	}
	
	@Override
	protected void send(VReqContext context) {
		if(context.hasFiles()) {
			DataOutputStream ds = null;
			FileInputStream fis = null;
			try {
				String charset = context.getParam(VCommConfig.CHARSET);
				URL urlObj = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
				conn.setDoInput(true); 
				conn.setDoOutput(true); 
				conn.setUseCaches(false);
				// Only the read timeout is set here, in milliseconds from the seconds param;
				// connecting uses the connection's default.
				conn.setReadTimeout(context.getParam(VCommConfig.TIMEOUT_SECONDS) * 1000);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Connection", "Keep-Alive");
				conn.setRequestProperty("Charset", charset); 
				// The delimiter lines written below put the two extra dashes that multipart
				// requires in front of this boundary, and the closing line also ends with two.
				conn.setRequestProperty("Content-Type", "multipart/form-data;" + " boundary=" + "---------------------------7dd1cd141f0e7a");
				ds = new DataOutputStream(conn.getOutputStream()); 
				
				//------文本-------
				ds.write("-----------------------------7dd1cd141f0e7a\r\n".getBytes(charset));
				ds.write((String.format("Content-Disposition: form-data; name=\"%s\"", "req") + "\r\n\r\n").getBytes(charset));
				ds.write(context.getRequestString().getBytes(charset));
				ds.write("\r\n".getBytes(charset));
				
				//-----file部分-------- 
				if(context.hasFiles()) {
					// Each entry writes a part header whose filename is the file's path, then the
					// file's bytes in 4096-byte chunks and a closing CRLF.
					for(Map.Entry<String, VFileData> fileData: context.getFiles()) {
						File file = fileData.getValue().getFile();
						
						ds.write("-----------------------------7dd1cd141f0e7a\r\n".getBytes(charset));
						ds.write((String.format("Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"", fileData.getKey(),
								fileData.getValue().getFile().getPath()) + "\r\n").getBytes(charset));
						ds.write("Content-Type: application/octet-stream\r\n\r\n".getBytes(charset));
						
						fis = new FileInputStream(file);
						int bytes = 0; 
						byte[] bufferOut = new byte[4096]; 
						while ((bytes = fis.read(bufferOut)) != -1) { 
							ds.write(bufferOut, 0, bytes); 
						} 
						ds.writeBytes("\r\n"); 
						// Each stream is closed and cleared before the next file, so the finally
						// block only has to close one left open by an exception.
						fis.close(); 
						fis = null;
					}
				}
				
				ds.write("-----------------------------7dd1cd141f0e7a--\r\n".getBytes(charset)); 
			
				// The body must be flushed and closed before the reply is read from the same
				// connection.
				ds.flush();
				ds.close();
				
				String respText = VHttpUtil.readHttpResult(conn, 4096, charset);
				finishWithBody(context, respText);
			} catch (UnsupportedEncodingException e) {
				finishWithError(context, -5003, "不支持的字符集:" + e.getMessage());
			} catch (IOException e) {
				finishWithError(context, -5004, "发生IO异常:" + e.getMessage());
			} finally {
				if(fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			try {
				String charset = context.getParam(VCommConfig.CHARSET);
				String req = URLEncoder.encode(context.getRequestString(), charset);
				
				HttpURLConnection conn = VHttpUtil.doPost(url, "req=" + req, charset, context.getParam(VCommConfig.TIMEOUT_SECONDS) * 1000);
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
