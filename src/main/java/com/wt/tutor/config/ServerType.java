/*
 * Lists server targets; ServerConfig distinguishes only MainServer and TestServer.
 */
package com.wt.tutor.config;

public enum ServerType {
	MainServer,
	TestServer,
	Debug_8L,
	Debug_8D,
	Debug_168L,
	TestServerD,
	Debug_159L
}
