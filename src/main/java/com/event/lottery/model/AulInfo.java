/*
 * Declares an empty model type; all of its behaviour comes from VBaseObjectModel.
 */
package com.event.lottery.model;

import org.prilarex.model.VBaseObjectModel;

public class AulInfo extends VBaseObjectModel {
}
