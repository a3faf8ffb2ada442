/*
 * Holds eleven fields: three longs, four ints, three Strings and a nested TaskModel. It exchanges
 * them with the model framework's field writers and readers under two ids per field. While
 * reading, createChild supplies a fresh TaskModel for the gift ids, and storeField then stores
 * that nested model through setGifts. Every primitive has a flag that its setter raises and that
 * fillField sends along with the value. Strings and the nested model count as unset when null.
 * There are no getters, so the values leave only through fillField or copyTo, which copies values
 * and flags and shares the nested TaskModel.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class InviteRecord extends VBaseObjectModel {
  @Override
  public int baseSize() {
    // 11 matches the fields declared here, whose index ids run 0 to 10.
    return super.baseSize() + 11;
  }
  
  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
      case FieldIds.recordId:
      case FieldIds.recordId2:
        // recordId is written under the key id, not under a key named after the field.
        vFieldSetter.writeNamedLong(recordIdSet, FieldKeys.recordId, recordId);
        break;
      case FieldIds.studentId:
      case FieldIds.studentId2:
        vFieldSetter.writeNamedLong(studentIdSet, FieldKeys.studentId, studentId);
        break;
      case FieldIds.invitationCode:
      case FieldIds.invitationCode2:
        vFieldSetter.writeNamedString(FieldKeys.invitationCode, invitationCode);
        break;
      case FieldIds.status:
      case FieldIds.status2:
        vFieldSetter.writeNamedInt(statusSet, FieldKeys.status, status);
        break;
      case FieldIds.giftId:
      case FieldIds.giftId2:
        // giftId is a plain long with its own flag. It is independent of the nested gift model,
        // and either one can be set without the other.
        vFieldSetter.writeNamedLong(giftIdSet, FieldKeys.giftId, giftId);
        break;
      case FieldIds.gift:
      case FieldIds.gift2:
        // The field gifts goes out under FieldKeys.gift, whose key string is gifts. The TaskModel
        // is written whole, and null marks it unset.
        vFieldSetter.writeNamedModel(FieldKeys.gift, gifts);
        break;
      case FieldIds.createTime:
      case FieldIds.createTime2:
        vFieldSetter.writeNamedString(FieldKeys.createTime, createTime);
        break;
      case FieldIds.qq:
      case FieldIds.qq2:
        // qq is a String with no flag, even though receiveQqCoin and notReceiveQqCoin are ints
        // with flags.
        vFieldSetter.writeNamedString(FieldKeys.qq, qq);
        break;
      case FieldIds.inviterAmount:
      case FieldIds.inviterAmount2:
        vFieldSetter.writeNamedInt(inviterAmountSet, FieldKeys.inviterAmount, inviterAmount);
        break;
      case FieldIds.receiveQqCoin:
      case FieldIds.receiveQqCoin2:
        vFieldSetter.writeNamedInt(receiveQqCoinSet, FieldKeys.receiveQqCoin, receiveQqCoin);
        break;
      case FieldIds.notReceiveQqCoin:
      case FieldIds.notReceiveQqCoin2:
        // The key string is notreceive_qq_coin, not the field name turned into underscores, so any
        // reader has to use the same spelling.
        vFieldSetter.writeNamedInt(notReceiveQqCoinSet, FieldKeys.notReceiveQqCoin, notReceiveQqCoin);
        break;
      default:
        super.fillField(fieldId, vFieldSetter);
        break;
    }
  }
  
  /**
   * Supplies the empty object to fill when a nested model arrives for a field id. Only
   * FieldIds.gift and FieldIds.gift2 produce a TaskModel. Every other id is left to the superclass.
   */
  @Override
  public IVModel createChild(boolean isArray, int fieldId, boolean isTop) {
    IVModel model;
    switch (fieldId) {
      case FieldIds.gift:
      case FieldIds.gift2:
        // A new TaskModel for each call, so nested gift objects are never shared between reads.
        model = new TaskModel();
        break;
      default:
        model = super.createChild(isArray, fieldId, isTop);
        break;
    }
    return model;
  }
  
  @Override
  public <T extends IVModel> T copyTo(T target) {
    if (target instanceof InviteRecord) {
      InviteRecord inviteRecord = (InviteRecord) target;
      inviteRecord.recordId = recordId;
      inviteRecord.recordIdSet = recordIdSet;
      inviteRecord.studentId = studentId;
      inviteRecord.studentIdSet = studentIdSet;
      inviteRecord.invitationCode = invitationCode;
      inviteRecord.status = status;
      inviteRecord.statusSet = statusSet;
      inviteRecord.giftId = giftId;
      inviteRecord.giftIdSet = giftIdSet;
      // Only the reference is copied, so both records point at the same TaskModel, and editing it
      // through either one affects both.
      inviteRecord.gifts = gifts;
      inviteRecord.createTime = createTime;
      inviteRecord.qq = qq;
      inviteRecord.inviterAmount = inviterAmount;
      inviteRecord.inviterAmountSet = inviterAmountSet;
      inviteRecord.receiveQqCoin = receiveQqCoin;
      inviteRecord.receiveQqCoinSet = receiveQqCoinSet;
      inviteRecord.notReceiveQqCoin = notReceiveQqCoin;
      inviteRecord.notReceiveQqCoinSet = notReceiveQqCoinSet;
    }
    // A target that is not an InviteRecord receives only the superclass part.
    return super.copyTo(target);
  }
  
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    // True for all eleven field pairs. For any other id it is the superclass answer.
    boolean ok = true;
    switch (fieldId) {
      case FieldIds.recordId:
      case FieldIds.recordId2:
        setRecordId(vFieldGetter.getLong());
        break;
      case FieldIds.studentId:
      case FieldIds.studentId2:
        setStudentId(vFieldGetter.getLong());
        break;
      case FieldIds.invitationCode:
      case FieldIds.invitationCode2:
        setInvitationCode(vFieldGetter.getString());
        break;
      case FieldIds.status:
      case FieldIds.status2:
        setStatus(vFieldGetter.getInt());
        break;
      case FieldIds.giftId:
      case FieldIds.giftId2:
        setGiftId(vFieldGetter.getLong());
        break;
      case FieldIds.gift:
      case FieldIds.gift2:
        // The cast throws ClassCastException if the nested model is of another type.
        setGifts((TaskModel) vFieldGetter.getModel());
        break;
      case FieldIds.createTime:
      case FieldIds.createTime2:
        // createTime is read as a String and stored as text, with no conversion to a number.
        setCreateTime(vFieldGetter.getString());
        break;
      case FieldIds.qq:
      case FieldIds.qq2:
        setQq(vFieldGetter.getString());
        break;
      case FieldIds.inviterAmount:
      case FieldIds.inviterAmount2:
        setInviterAmount(vFieldGetter.getInt());
        break;
      case FieldIds.receiveQqCoin:
      case FieldIds.receiveQqCoin2:
        setReceiveQqCoin(vFieldGetter.getInt());
        break;
      case FieldIds.notReceiveQqCoin:
      case FieldIds.notReceiveQqCoin2:
        setNotReceiveQqCoin(vFieldGetter.getInt());
        break;
      default:
        ok = super.storeField(fieldId, vFieldGetter);
        break;
    }
    return ok;
  }
  
  private long recordId;
  
  /**
   * Like every primitive setter in this class, this raises a flag that nothing in the class
   * lowers.
   */
  public void setRecordId(long recordId) {
    this.recordId = recordId;
    this.recordIdSet = true;
  }
  
  private boolean recordIdSet;
  
  private long studentId;
  
  public void setStudentId(long studentId) {
    this.studentId = studentId;
    this.studentIdSet = true;
  }
  
  private boolean studentIdSet;
  
  private String invitationCode;
  
  public void setInvitationCode(String invitationCode) {
    this.invitationCode = invitationCode;
  }
  
  private int status;
  
  public void setStatus(int status) {
    this.status = status;
    this.statusSet = true;
  }
  
  private boolean statusSet;
  
  private long giftId;
  
  public void setGiftId(long giftId) {
    this.giftId = giftId;
    this.giftIdSet = true;
  }
  
  private boolean giftIdSet;
  
  private TaskModel gifts;
  
  /**
   * The parameter is named gift, but it is stored in gifts, the field written under
   * FieldKeys.gift.
   */
  public void setGifts(TaskModel gift) {
    this.gifts = gift;
  }
  
  private String createTime;
  
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
  
  private String qq;
  
  public void setQq(String qq) {
    this.qq = qq;
  }
  
  private int inviterAmount;
  
  public void setInviterAmount(int inviterAmount) {
    this.inviterAmount = inviterAmount;
    this.inviterAmountSet = true;
  }
  
  private boolean inviterAmountSet;
  
  private int receiveQqCoin;
  
  /**
   * Stores into receiveQqCoin despite the shorter parameter name, and raises receiveQqCoinSet.
   */
  public void setReceiveQqCoin(int receiveCoin) {
    this.receiveQqCoin = receiveCoin;
    this.receiveQqCoinSet = true;
  }
  
  private boolean receiveQqCoinSet;
  
  private int notReceiveQqCoin;
  
  /**
   * Stores into notReceiveQqCoin and raises its flag. Both coin counts are ints, so values beyond
   * int range cannot be held.
   */
  public void setNotReceiveQqCoin(int notReceiveCoin) {
    this.notReceiveQqCoin = notReceiveCoin;
    this.notReceiveQqCoinSet = true;
  }
  
  private boolean notReceiveQqCoinSet;
  
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    /**
     * recordId uses the same constant as the id fields of CourseSession, DeviceInfo and
     * LessonBooking, and its key string is also id.
     */
    public static final int recordId = 3355;
    
    public static final int recordId2 = 0;
    
    public static final int studentId = -1032420961;
    
    public static final int studentId2 = 1;
    
    public static final int invitationCode = -2091792685;
    
    public static final int invitationCode2 = 2;
    
    public static final int status = -892481550;
    
    public static final int status2 = 3;
    
    public static final int giftId = 27409034;
    
    public static final int giftId2 = 4;
    
    public static final int gift = 98352451;
    
    public static final int gift2 = 5;
    
    public static final int createTime = -493574096;
    
    public static final int createTime2 = 6;
    
    public static final int qq = 3616;
    
    public static final int qq2 = 7;
    
    public static final int inviterAmount = 2108382926;
    
    public static final int inviterAmount2 = 8;
    
    public static final int receiveQqCoin = 1024177140;
    
    public static final int receiveQqCoin2 = 9;
    
    public static final int notReceiveQqCoin = -478500671;
    
    public static final int notReceiveQqCoin2 = 10;
  }
  
  public static class FieldKeys {
    /**
     * The constant is named recordId, but the key sent and received is id.
     */
    public static final String recordId = "id";
    
    public static final String studentId = "student_id";
    
    public static final String invitationCode = "invitation_code";
    
    public static final String status = "status";
    
    public static final String giftId = "gift_id";
    
    /**
     * The key string is gifts, plural, while the constant is named gift.
     */
    public static final String gift = "gifts";
    
    public static final String createTime = "create_time";
    
    public static final String qq = "qq";
    
    public static final String inviterAmount = "inviter_amount";
    
    public static final String receiveQqCoin = "receive_qq_coin";
    
    public static final String notReceiveQqCoin = "notreceive_qq_coin";
  }
}
