/*
 * Fluent builder that appends int, long, String or model arguments, in call order, to one
 * VArgsModel; build returns that same instance, so later adds still change it.
 */
package org.prilarex.model;

/**
 * 方法参数构建器。
 * <p>该类生成一个数组格式的参数模型。
 *
 */

public class VArgsBuilder {
	private VArgsModel args;

	public VArgsBuilder() {
		args = new VArgsModel();
	}
	
	public VArgsBuilder add(int v) {
		args.addInt(v);
		
		return this;
	}
	
	public VArgsBuilder add(long v) {
		args.addLong(v);
		
		return this;
	}
	
	public VArgsBuilder add(String v) {
		args.addString(v);
		
		return this;
	}
	
	public VArgsBuilder add(IVModel v) {
		args.addModel(v);
		
		return this;
	}
	
	public VArgsModel build() {
		return args;
	}
}
