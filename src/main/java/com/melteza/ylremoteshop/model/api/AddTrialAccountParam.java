/*
 * Builds the AddTrialAccount request from nine strings: company name, company type, certificate,
 * employee count, province, city, contacts, mobile and WeiXin. Each is copied into the map and
 * into a field, and the map is then passed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("AddTrialAccount")
public class AddTrialAccountParam extends BaseParam<ApiModel<Model>> {

    /**
     * Fields and map keys share the same capitalized names, such as CompanyName, while the
     * constructor parameters start lower-case.
     */
    private String CompanyName;
    private String CompanyType;
    private String Certificate;
    private String NumberOfEmployees;
    private String Province;
    private String City;
    private String Contacts;
    private String Mobile;
    private String WeiXin;


    /**
     * All nine values are plain strings, so the employee count is sent as text and is not checked
     * as a number here.
     */
    public AddTrialAccountParam(String companyName,String companyType,String certificate,String numberOfEmployees,String province,String city,String contacts,String mobile,String weiXin) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CompanyName", companyName);
        map.put("CompanyType", companyType);
        map.put("Certificate", certificate);
        map.put("NumberOfEmployees", numberOfEmployees);
        map.put("Province", province);
        map.put("City", city);
        map.put("Contacts", contacts);
        map.put("Mobile", mobile);
        map.put("WeiXin", weiXin);
        this.CompanyName = companyName;
        this.CompanyType = companyType;
        this.Certificate = certificate;
        this.NumberOfEmployees = numberOfEmployees;
        this.Province = province;
        this.City = city;
        this.Contacts = contacts;
        this.Mobile = mobile;
        this.WeiXin = weiXin;
        makeToken(map);
    }
}
