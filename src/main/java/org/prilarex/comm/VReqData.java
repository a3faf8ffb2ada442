/*
 * A request model whose six fields are written and read by id. Each field accepts either its index
 * 0–5 or the hash code of its name, and unknown ids go to the base model. The three int fields
 * keep set flags because zero is a valid value, while tag, args and files use null to mean unset.
 * The getters throw VModelAccessException for unset fields, so callers test hasArgs or hasFiles
 * first.
 */
package org.prilarex.comm;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VArgsModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

/**
 * Request Model
 */
public class VReqData extends VBaseObjectModel {

	private int protocol;
	private int channel;
	private String tag;
	private int type;
	private VArgsModel args;
	private VFilesData files;

	private boolean protocolSet;
	private boolean channelSet;
	private boolean typeSet;

	@Override
	public int baseSize() {
		// Counts its six own fields, ids 0 through 5; VRespData numbers its fields after these.
		return super.baseSize() + 6;
	}

	@Override
	public <T extends IVModel> T copyTo(T model) {
		if (model instanceof VReqData) {
			VReqData m = (VReqData) model;
			m.protocol = protocol;
			m.protocolSet = protocolSet;
			m.channel = channel;
			m.channelSet = channelSet;
			m.tag = tag;
			m.type = type;
			m.typeSet = typeSet;
			// args and files are shared by reference with the target, while the primitive fields
			// and their flags are copied by value.
			m.args = args;
			m.files = files;
		}
		return super.copyTo(model);
	}

	// Field ids are either the field index or the hash code of the field name
	@Override
	protected void fillField(int id, IVFieldSetter writer) {
		switch (id) {
			case 0:
			case -989163880:
				writer.writeNamedInt(protocolSet, "protocol", protocol);
				break;
			case 1:
			case 738950403:
				writer.writeNamedInt(channelSet, "channel", channel);
				break;
			case 2:
			// Worked example for "tag": 116×961 + 97×31 + 103 = 114586. Renaming a field means
			// changing its label here, in storeField and, for models, in createChild.
			case 114586:
				writer.writeNamedString("tag", tag);
				break;
			case 3:
			case 3575610:
				writer.writeNamedInt(typeSet, "type", type);
				break;
			case 4:
			case 3002589:
				writer.writeNamedModel("args", args);
				break;
			case 5:
			case 97434231:
				writer.writeNamedModel("files", files);
				break;
			default:
				super.fillField(id, writer);
				break;
		}
	}

	@Override
	protected boolean storeField(int id, IVFieldGetter reader) {
		// The int fields are read through their setters so their set flags turn true; tag, args
		// and files are assigned directly because a non-null value already marks them as present.
		boolean processed = true;
		switch (id) {
			case 0:
			case -989163880:
				setProtocol(reader.getInt());
				break;
			case 1:
			case 738950403:
				setChannel(reader.getInt());
				break;
			case 2:
			case 114586:
				tag = reader.getString();
				break;
			case 3:
			case 3575610:
				setType(reader.getInt());
				break;
			case 4:
			case 3002589:
				// The cast relies on createChild having built a VArgsModel for the same id.
				args = (VArgsModel) reader.getModel();
				break;
			case 5:
			case 97434231:
				files = (VFilesData) reader.getModel();
				break;
			default:
				processed = super.storeField(id, reader);
				break;
		}
		return processed;
	}

	@Override
	public IVModel createChild(boolean isValueArray, int id, boolean isMap) {
		IVModel model;
		switch (id) {
			// Child models are chosen by the field index or the name hash; any other id falls
			// through to the base model.
			case 4:
			case 3002589: {
				model = new VArgsModel();
			}
				break;
			case 5:
			case 97434231: {
				model = new VFilesData();
			}
				break;
			default:
				model = super.createChild(isValueArray, id, isMap);
				break;
		}
		return model;
	}

	public int getProtocol() {
		// A protocol explicitly set to 0 is returned normally; only a protocol that was never set
		// throws.
		if (!protocolSet) {
			throw new VModelAccessException(this, "protocol");
		}
		return protocol;
	}

	/**
	 * Setting the value is the only way protocolSet becomes true.
	 */
	public void setProtocol(int protocol) {
		this.protocol = protocol;
		this.protocolSet = true;
	}

	public void setChannel(int channel) {
		this.channel = channel;
		this.channelSet = true;
	}

	public String getTag() {
		if (tag == null) {
			throw new VModelAccessException(this, "tag");
		}
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setType(int type) {
		this.type = type;
		this.typeSet = true;
	}

	/**
	 * Throws instead of returning null; VCommContext.hasArgs lets callers test first.
	 */
	public VArgsModel getArgs() {
		if (args == null) {
			throw new VModelAccessException(this, "args");
		}
		return args;
	}

	public boolean hasArgs() {
		return args != null;
	}

	public void setArgs(VArgsModel args) {
		this.args = args;
	}

	public VFilesData getFiles() {
		if (files == null) {
			throw new VModelAccessException(this, "files");
		}
		return files;
	}

	public boolean hasFiles() {
		return files != null;
	}

	public void setFiles(VFilesData files) {
		this.files = files;
	}
}
