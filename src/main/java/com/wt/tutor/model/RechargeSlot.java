/*
 * Serializable model for one slot in a recharge listing, wrapping a RechargePackage plus hot and
 * fresh int values. It follows the same pattern as RechargePackage: Set flags for the ints, null
 * as unset for the nested model, and field keys accepted as a position from 0 to 2 or as a FIELD_
 * constant.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;
import org.prilarex.model.VModelAccessException;

public class RechargeSlot extends VBaseObjectModel
{
	
	// 充值套餐
	public static final int FIELD_RECHARGEPACKAGE = -2119318866;
	
	private RechargePackage rechargePackage;
	
	public void setRechargePackage(RechargePackage rechargePackage)
	{
		
		this.rechargePackage = rechargePackage;
	}
	
	
	public RechargePackage getRechargePackage()
	{
		if (rechargePackage == null)
		{
			throw new VModelAccessException(this, "recharge_package");
		}
		return rechargePackage;
	}
	
	
	// 是否热销
	public static final int FIELD_HOT = 103501;
	
	private int hot;
	
	private boolean hotSet;
	
	public void setHot(int hot)
	{
		
		this.hot = hot;
		this.hotSet = true;
	}
	
	
	public int getHot()
	{
		if (!hotSet)
		{
			throw new VModelAccessException(this, "hot");
		}
		return hot;
	}
	
	
	// 是否最新
	public static final int FIELD_FRESH = 97696046;
	
	private int fresh;
	
	private boolean freshSet;
	
	public void setFresh(int fresh)
	{
		
		this.fresh = fresh;
		this.freshSet = true;
	}
	
	
	@Override
	public int baseSize()
	{
		// Adds 3, one for each field handled here.
		return super.baseSize() + 3;
	}

	@Override
	public <T extends IVModel> T copyTo(T model)
	{
		if (model instanceof RechargeSlot)
		{
			RechargeSlot t = (RechargeSlot) model;
			// Copies the reference, so the source and the target share one RechargePackage object.
			t.rechargePackage = this.rechargePackage;
			t.hot = this.hot;
			t.hotSet = this.hotSet;
			t.fresh = this.fresh;
			t.freshSet = this.freshSet;
		}
		return super.copyTo(model);
	}

	@Override
	public IVModel createChild(boolean inArray, int fieldHash, boolean multiRef)
	{
		IVModel subModel;
		// Key 0 or FIELD_RECHARGEPACKAGE yields a new RechargePackage, matching the type
		// storeField casts the read model to for that key.
		switch (fieldHash)
		{
		case 0:
		case FIELD_RECHARGEPACKAGE:
			subModel = new RechargePackage();
			break;
		default:
			subModel = super.createChild(inArray, fieldHash, multiRef);
		}
		return subModel;
		
	}

	@Override
	protected void fillField(int fieldHash, IVFieldSetter fieldSetter)
	{
		switch (fieldHash)
		{
		case 0:
		case FIELD_RECHARGEPACKAGE:
			// The nested package is written without a Set flag; null stands for unset.
			fieldSetter.writeNamedModel("recharge_package", rechargePackage);
			break;
		case 1:
		case FIELD_HOT:
			fieldSetter.writeNamedInt(hotSet, "hot", hot);
			break;
		case 2:
		case FIELD_FRESH:
			fieldSetter.writeNamedInt(freshSet, "fresh", fresh);
			break;
		
		default:
			super.fillField(fieldHash, fieldSetter);
			break;
		}
		
	}

	@Override
	protected boolean storeField(int fieldHash, IVFieldGetter fieldGetter)
	{
		boolean succeed = true;
		switch (fieldHash)
		{
		case 0:
		case FIELD_RECHARGEPACKAGE:
		{
			// setRechargePackage accepts null, which leaves getRechargePackage throwing.
			setRechargePackage((RechargePackage) fieldGetter.getModel());
			break;
		}
		case 1:
		case FIELD_HOT:
		{
			setHot(fieldGetter.getInt());
			break;
		}
		case 2:
		case FIELD_FRESH:
		{
			setFresh(fieldGetter.getInt());
			break;
		}
		
		default:
			succeed = super.storeField(fieldHash, fieldGetter);
			break;
		}
		return succeed;
	}

}
