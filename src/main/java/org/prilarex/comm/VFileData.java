/*
 * Models one file as a length that is written and read as field 0 or by its name hash, plus a
 * java.io.File reference kept only in memory, because neither fillField nor storeField touches it.
 */
package org.prilarex.comm;

import java.io.File;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class VFileData extends VBaseObjectModel {

    private long length;
    private File file;
    private boolean lengthSet;

    @Override
    public int baseSize() {
        // Counts the one extra field, length.
        return super.baseSize() + 1;
    }

    @Override
    public <T extends IVModel> T copyTo(T model) {
        // Copies length and its set flag but not the File, so the target keeps whatever File it
        // already had.
        if (model instanceof VFileData) {
            VFileData m = (VFileData) model;
            m.length = length;
            m.lengthSet = lengthSet;
        }
        return super.copyTo(model);
    }

    // Field ids are either the field index or the hash code of the field name
    @Override
    protected void fillField(int id, IVFieldSetter writer) {
        switch (id) {
            case 0:
            case -1106363674:
                // lengthSet is passed with the value so the writer knows whether a length was ever
                // assigned.
                writer.writeNamedLong(lengthSet, "length", length);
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
            case 0:
            case -1106363674:
                setLength(reader.getLong());
                break;
            default:
                processed = super.storeField(id, reader);
                break;
        }
        return processed;
    }

    public void setLength(long length) {
        this.length = length;
        this.lengthSet = true;
    }

    public File getFile() {
        return this.file;
    }

    public void setFile(File file) {
        this.file = file;
    }

}
