/*
 * Holds named file entries in a VListMap and maps them to model fields. When writing, each field
 * id is used as a position to look up an entry name. When reading, every field is stored under the
 * name the reader supplies, as a VFileData built by createChild. The add methods are chainable and
 * skip null input.
 */
package org.prilarex.comm;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.utils.base.VListMap;

/**
 * 文件数据集合模型
 *
 */
public class VFilesData extends VBaseObjectModel implements Iterable<Map.Entry<String, VFileData>>{

	private VListMap<String, VFileData> files = VListMap.newListMap();

	@Override
	protected boolean storeField(int id, IVFieldGetter reader) {
		// Ignores the id and never defers to the base model, so every incoming field becomes a
		// file entry.
		files.put(reader.getName(), (VFileData) reader.getModel());
		return true;
	}

	public VFilesData addFilePath(String name, String path) {
		if(path != null) {
			File file = new File(path);
			return addFile(name, file);
		}

		return this;
	}

	public VFilesData addFile(String name, File file) {
		if(file != null) {
			VFileData data = new VFileData();
			data.setFile(file);
			// The length is read once here from disk; for a missing file, File.length returns 0.
			data.setLength(file.length());
			return putFile(name, data);
		}

		return this;
	}

	public VFilesData putFile(String name, VFileData data) {
		files.put(name, data);
		return this;
	}

	@Override
	protected void fillField(int id, IVFieldSetter writer) {
		String name = files.getKey(id);
		writer.writeNamedValue(name, files.get(name));
	}

	@Override
	public IVModel createChild(boolean isValueArray, int id, boolean isMap) {
		return new VFileData();
	}

	@Override
	public <T extends IVModel> T copyTo(T model) {
		if(model instanceof VFilesData) {
			VFilesData m = (VFilesData) model;
			// The target gets the same map instance, so later additions through either object show
			// in both.
			m.files = files;
		}
		return super.copyTo(model);
	}

	@Override
	public int baseSize() {
		// Gives one field per stored entry, matching the positional ids that fillField resolves.
		return super.baseSize() + files.count();
	}

	@Override
	public Iterator<Map.Entry<String, VFileData>> iterator() {
		return files.getKeyValues().iterator();
	}
}
