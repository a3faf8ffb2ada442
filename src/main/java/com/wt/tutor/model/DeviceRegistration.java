/*
 * Holds one device registration record and moves it to and from a field stream. fillField writes a
 * field chosen by id, storeField reads one back through the setters, and copyTo copies every field
 * plus the set flags into another instance. There are no getters, so values leave this class only
 * through the stream or copyTo.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class DeviceRegistration extends VBaseObjectModel {

	private long id;
	/**
	 * Records whether setId was called, so an id of 0 that was set can be told apart from the
	 * default 0; the same pattern backs tracking and status.
	 */
	private boolean idSet;
	
	public void setId(long id) {
		this.id = id;
		this.idSet = true;
	}
	
	/**
	 * String fields have no flag; they are passed to the stream as they are, null included.
	 */
	private String mac;

	public void setMac(String mac) {
		this.mac = mac;
	}
	
	private String imei;

	public void setImei(String imei) {
		this.imei = imei;
	}
	
	private String androidId;

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}
	
	private String advertisingId;

	public void setAdvertisingId(String advertisingId) {
		this.advertisingId = advertisingId;
	}
	
	private int tracking;
	private boolean trackingSet;

	public void setTracking(int tracking) {
		this.tracking = tracking;
		this.trackingSet = true;
	}
	
	private String callbackUrl;

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
	
	private String packageId;

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}
	
	private String registerTime;

	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}
	
	private String activeTime;

	public void setActiveTime(String activeTime) {
		this.activeTime = activeTime;
	}
	
	private int status;
	private boolean statusSet;

	public void setStatus(int status) {
		this.status = status;
		this.statusSet = true;
	}

	@Override
	public int baseSize() {
		// Adds 11, one for each field index 0 through 10 handled in fillField and storeField.
		return super.baseSize() + 11;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends IVModel> T copyTo(T model) {
		// A target of another type skips the field copy and gets only the superclass copy; copying
		// the flags keeps set and unset primitives as they were.
		if(model instanceof DeviceRegistration){
			DeviceRegistration vmodel = (DeviceRegistration) model;
			vmodel.id = this.id;
			vmodel.idSet = this.idSet;
			vmodel.mac = this.mac;
			vmodel.imei = this.imei;
			vmodel.androidId = this.androidId;
			vmodel.advertisingId = this.advertisingId;
			vmodel.tracking = this.tracking;
			vmodel.trackingSet = this.trackingSet;
			vmodel.callbackUrl = this.callbackUrl;
			vmodel.packageId = this.packageId;
			vmodel.registerTime = this.registerTime;
			vmodel.activeTime = this.activeTime;
			vmodel.status = this.status;
			vmodel.statusSet = this.statusSet;
		}
		return super.copyTo(model);
	}
	
	@Override
	protected void fillField(int id,IVFieldSetter stream) {
		// a field is addressed by its index or by the hash of its name
		switch(id){
		case 0:
		case 3355:
			// The set flag goes to the stream with the value, unlike the string cases, which pass
			// only the value.
			stream.writeNamedLong(idSet, "id", this.id);
			break;
		case 1:
		case 107855:
			stream.writeNamedString("mac", this.mac);
			break;
		case 2:
		case 3236040:
			stream.writeNamedString("imei", this.imei);
			break;
		case 3:
		case 722989291:
			stream.writeNamedString("android_id", this.androidId);
			break;
		case 4:
		case 440309782:
			stream.writeNamedString("advertising_id", this.advertisingId);
			break;
		case 5:
		case 1270488759:
			stream.writeNamedInt(trackingSet, "tracking", this.tracking);
			break;
		case 6:
		case 2124769909:
			stream.writeNamedString("callback_url", this.callbackUrl);
			break;
		case 7:
		case 29331380:
			stream.writeNamedString("package_id", this.packageId);
			break;
		// The order of the two labels does not matter; both reach the same write.
		case -1389917463:
		case 8:
			stream.writeNamedString("register_time", this.registerTime);
			break;
		case -1051328410:
		case 9:
			stream.writeNamedString("active_time", this.activeTime);
			break;
		case -892481550:
		case 10:
			stream.writeNamedInt(statusSet, "status", this.status);
			break;
		default:
			super.fillField(id,stream);
		}
	}
	
	@Override
	protected boolean storeField(int id,IVFieldGetter stream) {
		// Stays true for every id matched here; an unknown id returns whatever the superclass
		// store reports.
		boolean ret = true;
		switch(id){
		// getLong() feeds the long id, getInt() the int fields and getString() the strings, matching the setter
		// types.
		case 0:
		case 3355:
			this.setId(stream.getLong());
			break;
		case 1:
		case 107855:
			this.setMac(stream.getString());
			break;
		case 2:
		case 3236040:
			this.setImei(stream.getString());
			break;
		case 3:
		case 722989291:
			this.setAndroidId(stream.getString());
			break;
		case 4:
		case 440309782:
			this.setAdvertisingId(stream.getString());
			break;
		case 5:
		case 1270488759:
			// Going through the setter marks trackingSet true even when the stream value is 0.
			this.setTracking(stream.getInt());
			break;
		case 6:
		case 2124769909:
			this.setCallbackUrl(stream.getString());
			break;
		case 7:
		case 29331380:
			this.setPackageId(stream.getString());
			break;
		case -1389917463:
		case 8:
			this.setRegisterTime(stream.getString());
			break;
		case -1051328410:
		case 9:
			this.setActiveTime(stream.getString());
			break;
		case -892481550:
		case 10:
			this.setStatus(stream.getInt());
			break;
		default:
			ret = super.storeField(id,stream);
		}
		return ret;
	}
}
