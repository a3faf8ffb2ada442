/*
 * Carries a long userId and int coin and time values between this object and the model framework's
 * field writers and readers, matching each field by either of two ids. Every field has a boolean
 * flag that its setter raises and that fillField writes along with the value. copyTo transfers the
 * values and flags before the superclass copies its own part. No getters exist, so the values
 * leave only through fillField or copyTo.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class CoinRecord extends VBaseObjectModel {
  @Override
  public int baseSize() {
    // 3 matches the three fields here, whose index ids run 0 to 2.
    return super.baseSize() + 3;
  }
  
  @Override
  protected void fillField(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
      case FieldIds.userId:
      case FieldIds.userId2:
        // userId is the only long, so it uses the long writer; storeField must read it back with
        // getLong to match.
        vFieldSetter.writeNamedLong(userIdSet, FieldKeys.userId, userId);
        break;
      case FieldIds.coin:
      case FieldIds.coin2:
        vFieldSetter.writeNamedInt(coinSet, FieldKeys.coin, coin);
        break;
      case FieldIds.time:
      case FieldIds.time2:
        vFieldSetter.writeNamedInt(timeSet, FieldKeys.time, time);
        break;
      default:
        super.fillField(fieldId, vFieldSetter);
        break;
    }
  }
  
  @Override
  public <T extends IVModel> T copyTo(T target) {
    if (target instanceof CoinRecord) {
      CoinRecord coinRecord = (CoinRecord) target;
      coinRecord.userId = userId;
      coinRecord.userIdSet = userIdSet;
      coinRecord.coin = coin;
      coinRecord.coinSet = coinSet;
      coinRecord.time = time;
      // The flags are copied with the values, so the copy treats the same fields as set.
      coinRecord.timeSet = timeSet;
    }
    return super.copyTo(target);
  }
  
  /**
   * Reads one field in by id. time is read as an int through getInt(), while LessonBooking reads its
   * time as a long.
   */
  @Override
  protected boolean storeField(int fieldId, IVFieldGetter vFieldGetter) {
    // True for the three field pairs handled here. For any other id it is the superclass answer.
    boolean ok = true;
    switch (fieldId) {
      case FieldIds.userId:
      case FieldIds.userId2:
        setUserId(vFieldGetter.getLong());
        break;
      case FieldIds.coin:
      case FieldIds.coin2:
        setCoin(vFieldGetter.getInt());
        break;
      case FieldIds.time:
      case FieldIds.time2:
        setTime(vFieldGetter.getInt());
        break;
      default:
        ok = super.storeField(fieldId, vFieldGetter);
        break;
    }
    return ok;
  }
  
  private long userId;
  
  public void setUserId(long userId) {
    this.userId = userId;
    this.userIdSet = true;
  }
  
  private boolean userIdSet;
  
  private int coin;
  
  public void setCoin(int coin) {
    this.coin = coin;
    this.coinSet = true;
  }
  
  private boolean coinSet;
  
  private int time;
  
  /**
   * Takes an int, so a time value beyond int range cannot be stored in this class.
   */
  public void setTime(int time) {
    this.time = time;
    this.timeSet = true;
  }
  
  private boolean timeSet;
  
  // A field is addressed either by its key's hash code or by its index.
  public static class FieldIds {
    public static final int userId = -147132913;
    
    public static final int userId2 = 0;
    
    public static final int coin = 3059345;
    
    public static final int coin2 = 1;
    
    public static final int time = 3560141;
    
    public static final int time2 = 2;
  }
  
  public static class FieldKeys {
    public static final String userId = "user_id";
    
    public static final String coin = "coin";
    
    public static final String time = "time";
  }
}
