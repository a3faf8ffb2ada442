/*
 * A list model of NoteEntry items, each created through the overridable newNoteEntry factory.
 */
package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class NoteList2 extends AVListModel<NoteEntry> {
  protected NoteEntry newNoteEntry() {
    return new NoteEntry();
  }

  @Override
  protected NoteEntry createItem() {
    return newNoteEntry();
  }
}
