/*
 * A list model of VReqData items. createItem returns a new VReqData from newRequestData, which a
 * subclass can override.
 */
package com.wt.tutor.model;

import org.prilarex.comm.VReqData;
import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class RequestDataList extends AVListModel<VReqData> {
  protected VReqData newRequestData() {
    return new VReqData();
  }
  
  @Override
  protected VReqData createItem() {
    return newRequestData();
  }
}
