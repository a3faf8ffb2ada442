/*
 * Helpers for the signaling code: an assertion that throws, a JSON put that needs no
 * checked-exception handling, an SDP rewrite that makes 16 kHz iSAC the first audio codec, adds
 * its nack feedback line and raises one bandwidth line, and a hex dump of a ByteBuffer.
 */
package org.prilarex.mobile.webrtc;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

class Utils {
	  private static final String TAG = "Utils";
	  public static void abortUnless(boolean condition, String msg) {
	    if (!condition) {
	      throw new RuntimeException(msg);
	    }
	  }
	  /**
	   * Rethrows JSONException unchecked, so callers such as AppRTCClient need no try block.
	   */
	  public static void jsonPut(JSONObject json, String key, Object value) {
	    try {
	      json.put(key, value);
	    } catch (JSONException e) {
	      throw new RuntimeException(e);
	    }
	  }

	  public static String preferISAC(String sdpDescription) {
	    String[] lines = sdpDescription.split("\n");
	    int mLineIndex = -1;
	    String isac16kRtpMap = null;
	    int isac16kLineIndex = -1;
	    Pattern isac16kPattern = Pattern
	        .compile("^a=rtpmap:(\\d+) ISAC/16000[\r]?$");
	    // The scan stops once both the audio m-line and an ISAC/16000 rtpmap are found. The
	    // optional \r in the pattern matches CRLF lines, because splitting on \n leaves the \r in
	    // place.
	    for (int i = 0;
	        (i < lines.length) && (mLineIndex == -1 || isac16kRtpMap == null);
	        ++i) {
	      if (lines[i].startsWith("m=audio ")) {
	        mLineIndex = i;
	        continue;
	      }
	      Matcher isac16kMatcher = isac16kPattern
	          .matcher(lines[i]);
	      if (isac16kMatcher.matches()) {
	        isac16kRtpMap = isac16kMatcher.group(1);
	        isac16kLineIndex = i;
	      }
	    }
	    // If either line is missing, the input is returned unchanged.
	    if (mLineIndex == -1) {
	      Log.d(TAG, "No m=audio line, so can't prefer iSAC");
	      return sdpDescription;
	    }
	    if (isac16kRtpMap == null) {
	      Log.d(TAG, "No ISAC/16000 line, so can't prefer iSAC");
	      return sdpDescription;
	    }
	    // Look for an existing nack feedback line for the iSAC payload type.
	    Pattern isac16kNackPattern = Pattern
	        .compile("^a=rtcp-fb:" + isac16kRtpMap + " nack[\r]?$");
	    int nackLineIndex = -1;
	    for (int i = 0; (i < lines.length) && (nackLineIndex == -1); ++i) {
	      if (isac16kNackPattern.matcher(lines[i]).matches()) {
	        nackLineIndex = i;
	      }
	    }
	    // Keeps the first three fields and puts the iSAC payload type first; for example "m=audio
	    // 1 RTP/SAVPF 111 103 104" with iSAC 103 becomes "m=audio 1 RTP/SAVPF 103 111 104 ", with
	    // a trailing space.
	    String[] origMLineParts = lines[mLineIndex].split(" ");
	    StringBuilder newMLine = new StringBuilder();
	    int origPartIndex = 0;
	    // Format is: m=<media> <port> <proto> <fmt> ...
	    newMLine.append(origMLineParts[origPartIndex++]).append(" ");
	    newMLine.append(origMLineParts[origPartIndex++]).append(" ");
	    newMLine.append(origMLineParts[origPartIndex++]).append(" ");
	    newMLine.append(isac16kRtpMap).append(" ");
	    for (; origPartIndex < origMLineParts.length; ++origPartIndex) {
	      if (!origMLineParts[origPartIndex].equals(isac16kRtpMap)) {
	        newMLine.append(origMLineParts[origPartIndex]).append(" ");
	      }
	    }
	    lines[mLineIndex] = newMLine.toString();
	    StringBuilder newSdpDescription = new StringBuilder();
	    String isac16kRtcpFbLine =
	        "a=rtcp-fb:" + isac16kRtpMap + " nack";
	    int i = 0;
	    // Lines are joined again with \n. The inserted nack line goes straight after the iSAC
	    // rtpmap line and ends in \r\n.
	    for (String line : lines) {
	      newSdpDescription.append(line).append("\n");
	      // Add the nack line after the iSAC rtpmap line if it is missing.
	      if (i == isac16kLineIndex && nackLineIndex == -1) {
	        newSdpDescription.append(isac16kRtcpFbLine).append("\r\n");
	      }
	      ++i;
	    }
	    String sdp=newSdpDescription.toString();
	    // Replaces "b=AS:30" with "b=AS:102400" (1024*100) only when split gives exactly two
	    // parts: one occurrence with text after it.
	    i=sdp.indexOf("b=AS:30");
	    if(i!=-1)
	    {
	    	String[] lines2=sdp.split("b=AS:30");
	    	if(lines2.length==2)sdp=lines2[0]+"b=AS:"+(1024*100)+lines2[1];
	    }
	    return sdp;
	  }

	  /**
	   * Logs every byte from 0 up to limit in hex, then restores the original position. Negative
	   * bytes are sign-extended, so 0x80 logs as ffffff80.
	   */
	  public static void printBuffer(ByteBuffer buffer)
	  {
		  int position=buffer.position();
		  buffer.position(0);
		  for(int i=0;i<buffer.limit();i++)
		  {
			  Log.d(TAG, Integer.toHexString(buffer.get()));
		  }
		  buffer.position(position);
	  }
}
