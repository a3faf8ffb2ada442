/*
 * Holds a user's chosen province, city, province row and grade between screens. Each text value
 * counts as set when it is non-null, and the grade counts as set when it differs from -1; the
 * province row has no such check.
 */
package com.wt.tutor.core;

/**
 * The address and grade picked in the region and grade screens. The grade is the 0-based row of
 * the grade list (getGradeIndex reads the same field); getGrade() gives -1 while none is picked.
 */
public class AddressInfo {
	private String province;
	private String city;
	/**
	 * Defaults to 0, which is the same value as the first row.
	 */
	private int provinceIndex;
	private int grade = -1;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public boolean hasProvince() {
		return province != null;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public boolean hasCity() {
		return city != null;
	}

	public int getProvinceIndex() {
		return provinceIndex;
	}

	public void setProvinceIndex(int provinceIndex) {
		this.provinceIndex = provinceIndex;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public boolean hasGrade() {
		return grade != -1;
	}

	public int getGradeIndex() {
		return grade;
	}

	/**
	 * Gives the same answer as hasGrade, because the grade and its index share one field.
	 */
	public boolean hasGradeIndex() {
		return hasGrade();
	}
}
