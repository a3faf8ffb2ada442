/*
 * Declares an empty request manager; all of its behaviour comes from VReqManager.
 */
package com.event.lottery.request;

import org.prilarex.comm.request.VReqManager;

public class LotteryRequestManager extends VReqManager {
}
