/*
 * Static helpers that assemble request and response models. Requests get a fresh UUID tag and type
 * 0. Responses get type 1 and, when built from a request, reuse its protocol and tag so the two
 * can be matched. The overloads funnel into one request builder and one six-argument response
 * builder.
 */
package org.prilarex.comm;

import org.prilarex.model.VArgsBuilder;
import org.prilarex.model.VArgsModel;
import org.prilarex.utils.VUUIDUtil;

public class VCommUtil {

	// ============================================================
	// 请求构建方法
	// ============================================================

	/**
	 * 构建请求数据（完整参数）
	 */
	public static VReqData buildRequest(int protocol, int channel,
						 VArgsModel args, VFilesData files) {
		VReqData req = new VReqData();
		req.setProtocol(protocol);
		// Each request gets a new UUID tag, which the request-based buildResponse overloads copy
		// into the response.
		req.setTag(VUUIDUtil.getUUID());
		req.setType(0);
		req.setArgs(args);
		req.setFiles(files);

		// For zero or negative values the channel is never set, so channelSet stays false; the
		// shorter overloads pass 0 and always leave it unset.
		if (channel > 0) {
			req.setChannel(channel);
		}

		return req;
	}

	/**
	 * 构建请求数据（无通道）
	 */
	public static VReqData buildRequest(int protocol, VArgsBuilder argsBuilder, VFilesData files) {
		// A null builder gives null args, so hasArgs() on the request returns false.
		VArgsModel args = argsBuilder != null ? argsBuilder.build() : null;
		return buildRequest(protocol, 0, args, files);
	}

	/**
	 * 构建请求数据（仅参数）
	 */
	public static VReqData buildRequest(int protocol, VArgsModel args, VFilesData files) {
		return buildRequest(protocol, 0, args, files);
	}

	// ============================================================
	// 响应构建方法
	// ============================================================

	/**
	 * 构建响应数据（成功）
	 */
	public static VRespData buildResponse(int protocol, String tag,
						   VArgsModel args, VFilesData files) {
		// Code 1 is the value isSuccess tests for, and the description is left null.
		return buildResponse(protocol, tag, args, files,
				1, null);
	}

	/**
	 * 构建响应数据（带状态码）
	 */
	public static VRespData buildResponse(int protocol, String tag,
						   VArgsModel args, VFilesData files,
						   int code, String message) {
		VRespData resp = new VRespData();
		resp.setProtocol(protocol);
		resp.setTag(tag);
		// Type 1 marks a response, where buildRequest uses type 0.
		resp.setType(1);
		resp.setArgs(args);
		resp.setFiles(files);
		resp.setCode(code);
		resp.setDescription(message);
		return resp;
	}

	/**
	 * 基于请求构建响应（带状态码）
	 */
	public static VRespData buildResponse(VReqData request, int code, String message) {
		// Passes null args and files. The request must have protocol and tag set, or their getters
		// throw VModelAccessException.
		return buildResponse(request, null, null,
				code, message);
	}

	/**
	 * 基于请求构建响应（仅数据）
	 */
	public static VRespData buildResponse(VReqData request, VArgsModel args, VFilesData files) {
		return buildResponse(request.getProtocol(), request.getTag(), args, files);
	}

	/**
	 * 基于请求构建响应（带状态码）
	 */
	public static VRespData buildResponse(VReqData request, VArgsModel args, VFilesData files,
									   int code, String message) {
		return buildResponse(request.getProtocol(), request.getTag(), args, files, code, message);
	}

	// ============================================================
	// 响应状态判断
	// ============================================================

	/**
	 * 判断响应是否成功
	 */
	public static boolean isSuccess(VRespData resp) {
		return resp.getCode() == 1;
	}

}
