/*
 * Holds one contact entry: an int type, a display description and the detail text. The constructor
 * derives a default description from the type when none is given, and toString joins description
 * and detail with " : ".
 */
package com.zentelix.android.bialport;

public class esContactType {
public esContactType(int contactType, String contactDescription,
		String contactDetail) {

	this.contactType = contactType;
	// A supplied description wins even for an unknown type; only a null one falls back to the
	// type's default label.
	if (null != contactDescription) {
		this.contactDescription = contactDescription;
	} else if (ES_CONTACT_TYPE_EMAIL == contactType) {
		this.contactDescription = "Email";
	} else if (ES_CONTACT_TYPE_TELEPHONE == contactType) {
		this.contactDescription = "Telephone";
	} else if (ES_CONTACT_TYPE_WEBSITE == contactType) {
		this.contactDescription = "Website";
	}

	this.contactDetail = contactDetail;
}
//1 - email address
//2 - telephone number
//3 - website
public static final int ES_CONTACT_TYPE_EMAIL = 1;
public static final int ES_CONTACT_TYPE_TELEPHONE = 2;
public static final int ES_CONTACT_TYPE_WEBSITE = 3;




int contactType;
public int getContactType() {
	return contactType;
}
public void setContactType(int contactType) {
	this.contactType = contactType;
}
public String getContactDescription() {
	return contactDescription;
}
public void setContactDescription(String contactDescription) {
	this.contactDescription = contactDescription;
}
public String getContactDetail() {
	return contactDetail;
}
public void setContactDetail(String contactDetail) {
	this.contactDetail = contactDetail;
}
/**
 * Left null when no description is passed and the type matches no constant, e.g. type 4, so
 * toString then gives "null : detail".
 */
String contactDescription;
String contactDetail;

//toString returns the description and the detail
public String toString()
{
	//Get the desc first, then the detail
	return this.contactDescription + " : "+this.contactDetail;
}

}
