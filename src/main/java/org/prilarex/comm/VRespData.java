/*
 * Extends the request model with a status code and a description, numbered as fields 6 and 7 after
 * the request's six so one id space covers both. Ids it does not handle are passed to VReqData.
 * code uses a set flag like the request's int fields, and description uses null to mean unset.
 */
package org.prilarex.comm;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VModelAccessException;

/**
 * Response Model
 *
 */
public class VRespData extends VReqData {

	private int code;
	private String description;

	private boolean codeSet;

	@Override
	public int baseSize() {
		// Counts code and description on top of the request's fields.
		return super.baseSize() + 2;
	}

	@Override
	public <T extends IVModel> T copyTo(T model) {
		if (model instanceof VRespData) {
			VRespData m = (VRespData) model;
			m.code = code;
			m.codeSet = codeSet;
			m.description = description;
		}
		return super.copyTo(model);
	}

	@Override
	protected void fillField(int id, IVFieldSetter writer) {
		switch (id) {
			case 6:
			case 3059181: {
				writer.writeNamedInt(codeSet, "code", code);
			}
				break;
			case 7:
			case -1724546052: {
				writer.writeNamedString("description", description);
			}
				break;
			default:
				super.fillField(id, writer);
				break;
		}
	}

	@Override
	protected boolean storeField(int id, IVFieldGetter reader) {
		boolean processed = true;
		switch (id) {
			case 6:
			case 3059181:
				setCode(reader.getInt());
				break;
			case 7:
			case -1724546052:
				description = reader.getString();
				break;
			default:
				processed = super.storeField(id, reader);
				break;
		}
		return processed;
	}

	public int getCode() {
		// VCommUtil.isSuccess calls this, so it throws for a response whose code was never set,
		// such as one read without field 6; every VCommUtil.buildResponse path does set it.
		if (!codeSet) {
			throw new VModelAccessException(this, "code");
		}
		return code;
	}

	public void setCode(int code) {
		this.code = code;
		this.codeSet = true;
	}

	public String getDescription() {
		if (description == null) {
			throw new VModelAccessException(this, "description");
		}
		return description;
	}

	public boolean hasDescription() {
		return description != null;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
