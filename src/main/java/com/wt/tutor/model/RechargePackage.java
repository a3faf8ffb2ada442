/*
 * Serializable model for one recharge package: id, name, money, charge time, info, max pay and two
 * payment-support flags. Each primitive field has a companion Set flag that its setter raises, and
 * its getter throws VModelAccessException while the field is unset; string getters treat null as
 * unset. fillField and storeField let the base model write and read each field by either its
 * position, 0 to 7, or its FIELD_ constant. storeField goes through the setters, so loaded values
 * become readable.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class RechargePackage extends VBaseObjectModel
{
	
	// 充值套餐编号
	public static final int FIELD_ID = 3355;
	
	private long id;
	
	private boolean idSet;

	@Override
	public int baseSize()
	{
		// Adds 8, matching the eight fields handled in fillField and storeField.
		return super.baseSize() + 8;
	}

	@Override
	public <T extends IVModel> T copyTo(T model)
	{
		// Copies values and Set flags together so the target's getters behave the same; when the
		// target is not a RechargePackage, only the base copy runs.
		if (model instanceof RechargePackage)
		{
			RechargePackage t = (RechargePackage) model;
			t.id = this.id;
			t.idSet = this.idSet;
			t.name = this.name;
			t.money = this.money;
			t.moneySet = this.moneySet;
			t.chargeTime = this.chargeTime;
			t.chargeTimeSet = this.chargeTimeSet;
			t.info = this.info;
			t.maxPay = this.maxPay;
			t.maxPaySet = this.maxPaySet;			
			t.supportAlipay = this.supportAlipay;
			t.supportAlipaySet = this.supportAlipaySet;
			t.supportSms = this.supportSms;
			t.supportSmsSet = this.supportSmsSet;
		}
		return super.copyTo(model);
	}

	@Override
	protected void fillField(int fieldHash, IVFieldSetter fieldSetter)
	{
		switch (fieldHash)
		{
		// Each field answers to two keys, its position and its FIELD_ constant; for example, 2 and
		// FIELD_MONEY both write money, passing moneySet along with it.
		case 0:
		case FIELD_ID:
			fieldSetter.writeNamedLong(idSet, "id", id);
			break;
		case 1:
		case FIELD_NAME:
			// Strings pass no Set flag, so name and info are written as they stand, null included.
			fieldSetter.writeNamedString("name", name);
			break;
		case 2:
	    case FIELD_MONEY:			
			fieldSetter.writeNamedFloat(moneySet, "money", money);
			break;
		case 3:
		case FIELD_CHARGETIME:
			fieldSetter.writeNamedInt(chargeTimeSet, "charge_time", chargeTime);
			break;
		case 4:
		case FIELD_INFO:
			fieldSetter.writeNamedString("info", info);
			break;
		case 5:
		case FIELD_MAXPAY:
			fieldSetter.writeNamedInt(maxPaySet, "max_pay", maxPay);
			break;
		case 6:
		case FIELD_SUPPORTALIPAY:
			fieldSetter.writeNamedInt(supportAlipaySet, "support_alipay", supportAlipay);
			break;
		case 7:
		case FIELD_SUPPORTSMS:
			fieldSetter.writeNamedInt(supportSmsSet, "support_sms", supportSms);
			break;
		// Any other key falls through to the base model.
		default:
			super.fillField(fieldHash, fieldSetter);
			break;
		}
		
	}
	
	public void setId(long id)
	{
		
		this.id = id;
		this.idSet = true;
	}

	@Override
	protected boolean storeField(int fieldHash, IVFieldGetter fieldGetter)
	{
		// Starts true; only the default branch can return false, by passing on the base model's
		// result.
		boolean succeed = true;
		switch (fieldHash)
		{
		case 0:
		case FIELD_ID:
		{
			setId(fieldGetter.getLong());
			break;
		}
		case 1:
		case FIELD_NAME:
		{
			setName(fieldGetter.getString());
			break;
		}
		case 2:
		case FIELD_MONEY:
		{
			// For example, key 2 reads a float, and setMoney stores it and sets moneySet, after
			// which getMoney returns the value instead of throwing.
			setMoney(fieldGetter.getFloat());
			break;
		}
		case 3:
		case FIELD_CHARGETIME:
		{
			setChargeTime(fieldGetter.getInt());
			break;
		}
		case 4:
		case FIELD_INFO:
		{
			setInfo(fieldGetter.getString());
			break;
		}
		case 5:
		case FIELD_MAXPAY:
		{
			setMaxPay(fieldGetter.getInt());			
			break;
		}
		case 6:
	    case FIELD_SUPPORTALIPAY:
	    {
	    	setSupportAlipay(fieldGetter.getInt());
	    	break;
	    }
		case 7:
	    case FIELD_SUPPORTSMS:
	    {
	    	setSupportSms(fieldGetter.getInt());
	    	break;
	    }
		default:
			succeed = super.storeField(fieldHash, fieldGetter);
			break;
		}
		return succeed;
	}
	
	
	
	public long getId()
	{
		// Throws instead of returning 0 until setId has run, whether directly or through
		// storeField.
		if (!idSet)
		{
			throw new VModelAccessException(this, "id");
		}
		return id;
	}
	
	
	// 充值套餐名字
	public static final int FIELD_NAME = 3373707;
	
	private String name;
	
	public void setName(String name)
	{
		
		this.name = name;
	}
	
	
	public String getName()
	{
		// name has no Set flag; null means unset, so setName(null) makes this throw again.
		if (name == null)
		{
			throw new VModelAccessException(this, "name");
		}
		return name;
	}
	
	
	// 充值套餐金额
	public static final int FIELD_MONEY = 104079552;
	
	private float money;
	
	private boolean moneySet;
	
	public void setMoney(float money)
	{
		
		this.money = money;
		this.moneySet = true;
	}
	
	
	public float getMoney()
	{
		if (!moneySet)
		{
			throw new VModelAccessException(this, "money");
		}
		return money;
	}
	
	
	// 充值套餐时长
	public static final int FIELD_CHARGETIME = 1021802872;
	
	private int chargeTime;
	
	private boolean chargeTimeSet;
	
	public void setChargeTime(int chargeTime)
	{
		
		this.chargeTime = chargeTime;
		this.chargeTimeSet = true;
	}
	
	
	public int getChargeTime()
	{
		if (!chargeTimeSet)
		{
			throw new VModelAccessException(this, "charge_time");
		}
		return chargeTime;
	}
	
	
	// 充值套餐描述
	public static final int FIELD_INFO = 3237038;
	
	private String info;
	
	public void setInfo(String info)
	{
		
		this.info = info;
	}
	
	
	

	
	
	public static final int FIELD_MAXPAY = 844444493;
	
	private int maxPay;
	
	private boolean maxPaySet;
	
	public void setMaxPay(int maxPay)
	{
		
		this.maxPay = maxPay;
		this.maxPaySet = true;
	}
	
	
	
		
	
	// 是否支持支付宝支付
	public static final int FIELD_SUPPORTALIPAY = 1270698170;
	
	private int supportAlipay;
	
	private boolean supportAlipaySet;
	
	public void setSupportAlipay(int supportAlipay)
	{
		
		this.supportAlipay = supportAlipay;
		this.supportAlipaySet = true;
	}
	
	
		
	
	// 是否支持短信支付
	public static final int FIELD_SUPPORTSMS = -1850938135;
	
	private int supportSms;
	
	private boolean supportSmsSet;
	
	public void setSupportSms(int supportSms)
	{
		
		this.supportSms = supportSms;
		this.supportSmsSet = true;
	}
	
	
		
	
	
	
	/**
	 * Same guard as the other getters; the int is returned as stored, with no range check.
	 */
	public int getSupportAlipay()
	{
		if (!supportAlipaySet)
		{
			throw new VModelAccessException(this, "support_alipay");
		}
		return supportAlipay;
	}
	
	public int getSupportSms()
	{
		if (!supportSmsSet)
		{
			throw new VModelAccessException(this, "support_sms");
		}
		return supportSms;
	}

}
