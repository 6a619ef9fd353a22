/*
 * Holds a named contact with an optional long name and an ordered, growable list of esContactType
 * entries. List screens read the entries through getCtcs and render one row per entry.
 */
package com.zentelix.android.bialport;

import java.util.ArrayList;

/**
 * 
 * A class to hold data about the contact entity
 *
 */
public class BIALContactEntity{
	String entityName;
	String entityLongName; // Used by TAXI and INFO list
	ArrayList <esContactType> ctcs;
	public BIALContactEntity(String name){
		entityName = name;
		ctcs = new ArrayList<esContactType>();
	}
	/**
	 * Returns the live list rather than a copy, so a caller that adds or removes entries changes
	 * this entity.
	 */
	public ArrayList <esContactType> getCtcs(){
		return ctcs;
	}
	public String getEntityLongName() {
		return entityLongName;
	}

	public void setEntityLongName(String entityLongName) {
		this.entityLongName = entityLongName;
	}
	public void emit(){
		System.out.println("Name ["+entityName+"]");
		for(int i =0 ; i < ctcs.size(); i++ ){
			System.out.println("    Detail -- "+ctcs.get(i).toString());
		}
	}
	public void addCtcs(int contactType, String contactDescription, String contactDetail) {
		esContactType ct = new esContactType(contactType, contactDescription, contactDetail);
		ctcs.add(ct);
	}
	/**
	 * A null entry is dropped without notice, while the three-argument overload always appends a
	 * new entry.
	 */
	public void addCtcs(esContactType ct) {
		if (ct != null) ctcs.add(ct);
	}
	public String getEntityName() {
		return entityName;
	}
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
};
