/*
 * Sends a request over a new TCP socket on each call. The request text is written first, then each
 * attached file's bytes, and one text reply is read and finished as the parsed body. The socket
 * timeout comes from the seconds param. The socket and any open file stream are closed in finally,
 * whatever the outcome.
 */
package org.prilarex.comm.request;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Map;

import org.prilarex.comm.VCommConfig;
import org.prilarex.comm.VFileData;
import org.prilarex.utils.net.VSocketUtil;

public class VSSocketRequester extends AVRequester {
	private String host;
	private int port;

	public VSSocketRequester(String host, int port) {
		this.host = host;
		this.port = port;
	}

	@Override
	protected void send(VReqContext context) {
		Socket socket = null;
		FileInputStream fis = null;
		
		String charset = context.getParam(VCommConfig.CHARSET);
		
		try {
			socket = new Socket(host, port);
			socket.setSoTimeout(context.getParam(VCommConfig.TIMEOUT_SECONDS) * 1000);
			
			DataOutputStream ds = new DataOutputStream(socket.getOutputStream());
			DataInputStream is = new DataInputStream(socket.getInputStream());
			
			//发送文本
			VSocketUtil.writeTextNotReturn(ds, context.getRequestString(), charset);
			
			//发送文件
			if(context.hasFiles()) {
				byte[] buf = new byte[4096];
				int bufRe = 0;
				for(Map.Entry<String, VFileData> files: context.getFiles()) {
					//发送文件数据
					File f = files.getValue().getFile();
					fis = new FileInputStream(f);
					
					// Each file is sent in chunks of up to 4096 bytes; no file name or map key is
					// written here.
					while((bufRe = fis.read(buf)) > 0) {
						VSocketUtil.writeBytesNotReturn(ds, buf, bufRe);
					}
					
					fis.close();
					fis = null;
				}
			}
			
			// The reply is read only after all files have been sent on the same socket.
			String respText = VSocketUtil.readText(is, charset);
			finishWithBody(context, respText);
		} catch (UnsupportedEncodingException e) {
			finishWithError(context, -5003, "不支持的字符集:" + e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			finishWithError(context, -5004, "发生IO异常:" + e.getMessage());
		} finally {
			if(socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			if(fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
