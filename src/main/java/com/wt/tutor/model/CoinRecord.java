package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

/**
 * Coin record model with three fields. All three are primitives, so each one carries a Set flag.
 */
public class CoinRecord extends VBaseObjectModel {
  /**
   * The 3 equals the three fields declared here, whose index ids run from 0 to 2.
   */
  @Override
  public int a() {
    return super.a() + 3;
  }
  
  @Override
  protected void a(int fieldId, IVFieldSetter vFieldSetter) {
    switch (fieldId) {
      case FieldIds.userId:
      case FieldIds.userId2:
        vFieldSetter.a(userIdSet, FieldKeys.userId, userId);
        break;
      case FieldIds.coin:
      case FieldIds.coin2:
        vFieldSetter.a(coinSet, FieldKeys.coin, coin);
        break;
      case FieldIds.time:
      case FieldIds.time2:
        vFieldSetter.a(timeSet, FieldKeys.time, time);
        break;
      default:
        super.a(fieldId, vFieldSetter);
        break;
    }
  }
  
  /**
   * When target is a CoinRecord, copies every value and Set flag into it, then defers to the
   * superclass.
   */
  @Override
  public <T extends IVModel> T a(T target) {
    if (target instanceof CoinRecord) {
      CoinRecord coinRecord = (CoinRecord) target;
      coinRecord.userId = userId;
      coinRecord.userIdSet = userIdSet;
      coinRecord.coin = coin;
      coinRecord.coinSet = coinSet;
      coinRecord.time = time;
      coinRecord.timeSet = timeSet;
    }
    return super.a(target);
  }
  
  /**
   * Reads one field in by id. time is read as an int through d(), while LessonBooking reads its
   * time as a long.
   */
  @Override
  protected boolean a(int fieldId, IVFieldGetter vFieldGetter) {
    boolean ok = true;
    switch (fieldId) {
      case FieldIds.userId:
      case FieldIds.userId2:
        setUserId(vFieldGetter.e());
        break;
      case FieldIds.coin:
      case FieldIds.coin2:
        setCoin(vFieldGetter.d());
        break;
      case FieldIds.time:
      case FieldIds.time2:
        setTime(vFieldGetter.d());
        break;
      default:
        ok = super.a(fieldId, vFieldGetter);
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
    
    /**
     * Same hash id as the "time" fields in StudentRegistration and LessonBooking.
     */
    public static final int time = 3560141;
    
    public static final int time2 = 2;
  }
  
  public static class FieldKeys {
    public static final String userId = "user_id";
    
    public static final String coin = "coin";
    
    public static final String time = "time";
  }
}
