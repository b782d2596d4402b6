/*
 * Holds one enterprise's details as a Serializable bean of paired getters and setters with no
 * logic, so it can be put in a Bundle or an Intent as a Serializable extra and filled field by
 * field. Fields typed Object carry values of no fixed type, so readers must test the runtime type
 * before use. When never set, an int field reads 0 and a String or Object field reads null.
 */
package com.selrevan.figer.bean;

import java.io.Serializable;

/**
 * An enterprise's record: its registration, legal person, contact, tax and bank details. The
 * certification screens read and send it, and a new order's answer names its payee with it.
 */
public class EnterpriseEntity implements Serializable {

    /**
     * The enterprise's name, number and registered address, all held as text.
     */
    private String entName;
    private String entNumber;
    private String registerAddress;
    /**
     * logo and registerTime are typed Object, so a time stored here is not turned into any date
     * type. Callers must check what they received.
     */
    private Object logo;
    private Object registerTime;
    private String businessLicenseNo;
    /**
     * attachmentId pairs with attachmentUrl. An unset id reads 0, which cannot be told apart from
     * a sent 0.
     */
    private int attachmentId;
    private String attachmentUrl;
    private int entType;
    /**
     * linkInfoId is Object while legalInfoId below is int, so the two ids cannot be handled the
     * same way.
     */
    private Object linkInfoId;
    private String linkPhone;
    private String linkName;
    private int legalInfoId;
    private String legalPerson;
    private String legalPersonPhone;
    private String identityNo;
    /**
     * Both identity images are held as String values, not as image data.
     */
    private String legalIdentityPositiveImg;
    private String legalIdentityNegativeImg;
    /**
     * registerMoney is a String, so any arithmetic needs a parse first, for example "500" to 500.
     */
    private String registerMoney;
    private String taxpayerId;
    /**
     * purchase, categoryId and supplyBusiness are plain ints with no range check, and 0 is also
     * what an absent value gives.
     */
    private int purchase;
    private int categoryId;
    private int supplyBusiness;
    private Object supplyState;
    /**
     * checkStatus is a String while supplyCheckStatus and customerCheckStatus are ints. Compare
     * the first with equals and the other two with ==.
     */
    private String checkStatus;
    private int isValid;
    /**
     * businessPrincipalId is a String, unlike the int ids above, and so is requestId.
     */
    private String businessPrincipalId;
    private String businessPrincipal;
    private String requestId;
    private int supplyCheckStatus;
    private int customerCheckStatus;
    /**
     * In the bank details, bankAccountId and accountType are Object, while bankName, accountName
     * and bankNo are Strings.
     */
    private Object bankAccountId;
    private String bankName;
    private String accountName;
    private String bankNo;
    private Object accountType;
    /**
     * Every field from here to the end is Object. Serializing this record needs each Object field
     * to be null or Serializable, or writing it throws NotSerializableException.
     */
    private Object channel;
    private Object enterpriseModel;
    private Object enterpriseProfile;
    private Object enterpriseMasterDiagram;
    private Object enterpriseProvince;
    private Object enterpriseCity;
    private Object customerServiceWay;
    private Object customerServiceContact;
    private Object customerServiceWxCodeUrl;

    public String getEntName() {
        return entName;
    }

    /**
     * Setters store the value exactly as given, with no checks, so passing null clears the field.
     */
    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getEntNumber() {
        return entNumber;
    }

    public void setEntNumber(String entNumber) {
        this.entNumber = entNumber;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    /**
     * Returns the raw Object with no conversion.
     */
    public Object getLogo() {
        return logo;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public Object getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Object registerTime) {
        this.registerTime = registerTime;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    /**
     * Returns 0 when no attachment id was set.
     */
    public int getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public int getEntType() {
        return entType;
    }

    public void setEntType(int entType) {
        this.entType = entType;
    }

    public Object getLinkInfoId() {
        return linkInfoId;
    }

    public void setLinkInfoId(Object linkInfoId) {
        this.linkInfoId = linkInfoId;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * Returns 0 when unset, like every int getter here.
     */
    public int getLegalInfoId() {
        return legalInfoId;
    }

    public void setLegalInfoId(int legalInfoId) {
        this.legalInfoId = legalInfoId;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getLegalIdentityPositiveImg() {
        return legalIdentityPositiveImg;
    }

    public void setLegalIdentityPositiveImg(String legalIdentityPositiveImg) {
        this.legalIdentityPositiveImg = legalIdentityPositiveImg;
    }

    public String getLegalIdentityNegativeImg() {
        return legalIdentityNegativeImg;
    }

    public void setLegalIdentityNegativeImg(String legalIdentityNegativeImg) {
        this.legalIdentityNegativeImg = legalIdentityNegativeImg;
    }

    /**
     * Returns the amount as text, or null if never set.
     */
    public String getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(String registerMoney) {
        this.registerMoney = registerMoney;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public int getPurchase() {
        return purchase;
    }

    public void setPurchase(int purchase) {
        this.purchase = purchase;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSupplyBusiness() {
        return supplyBusiness;
    }

    public void setSupplyBusiness(int supplyBusiness) {
        this.supplyBusiness = supplyBusiness;
    }

    public Object getSupplyState() {
        return supplyState;
    }

    public void setSupplyState(Object supplyState) {
        this.supplyState = supplyState;
    }

    /**
     * Compare the result with equals, and allow for null when the status was never set.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getBusinessPrincipalId() {
        return businessPrincipalId;
    }

    public void setBusinessPrincipalId(String businessPrincipalId) {
        this.businessPrincipalId = businessPrincipalId;
    }

    public String getBusinessPrincipal() {
        return businessPrincipal;
    }

    public void setBusinessPrincipal(String businessPrincipal) {
        this.businessPrincipal = businessPrincipal;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * This status and the customer one below are ints, read with ==.
     */
    public int getSupplyCheckStatus() {
        return supplyCheckStatus;
    }

    public void setSupplyCheckStatus(int supplyCheckStatus) {
        this.supplyCheckStatus = supplyCheckStatus;
    }

    public int getCustomerCheckStatus() {
        return customerCheckStatus;
    }

    public void setCustomerCheckStatus(int customerCheckStatus) {
        this.customerCheckStatus = customerCheckStatus;
    }

    /**
     * Returns an untyped id that may be null, unlike the int ids.
     */
    public Object getBankAccountId() {
        return bankAccountId;
    }

    public void setBankAccountId(Object bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public Object getAccountType() {
        return accountType;
    }

    public void setAccountType(Object accountType) {
        this.accountType = accountType;
    }

    public Object getChannel() {
        return channel;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    /**
     * Like the other Object getters below, the value comes back untyped, so callers must cast it.
     */
    public Object getEnterpriseModel() {
        return enterpriseModel;
    }

    public void setEnterpriseModel(Object enterpriseModel) {
        this.enterpriseModel = enterpriseModel;
    }

    public Object getEnterpriseProfile() {
        return enterpriseProfile;
    }

    public void setEnterpriseProfile(Object enterpriseProfile) {
        this.enterpriseProfile = enterpriseProfile;
    }

    public Object getEnterpriseMasterDiagram() {
        return enterpriseMasterDiagram;
    }

    public void setEnterpriseMasterDiagram(Object enterpriseMasterDiagram) {
        this.enterpriseMasterDiagram = enterpriseMasterDiagram;
    }

    public Object getEnterpriseProvince() {
        return enterpriseProvince;
    }

    public void setEnterpriseProvince(Object enterpriseProvince) {
        this.enterpriseProvince = enterpriseProvince;
    }

    public Object getEnterpriseCity() {
        return enterpriseCity;
    }

    public void setEnterpriseCity(Object enterpriseCity) {
        this.enterpriseCity = enterpriseCity;
    }

    public Object getCustomerServiceWay() {
        return customerServiceWay;
    }

    public void setCustomerServiceWay(Object customerServiceWay) {
        this.customerServiceWay = customerServiceWay;
    }

    public Object getCustomerServiceContact() {
        return customerServiceContact;
    }

    public void setCustomerServiceContact(Object customerServiceContact) {
        this.customerServiceContact = customerServiceContact;
    }

    /**
     * The last of the Object getters. Its value may be null or of any type.
     */
    public Object getCustomerServiceWxCodeUrl() {
        return customerServiceWxCodeUrl;
    }

    /**
     * Accepts any Object, so nothing here checks the type of what is stored.
     */
    public void setCustomerServiceWxCodeUrl(Object customerServiceWxCodeUrl) {
        this.customerServiceWxCodeUrl = customerServiceWxCodeUrl;
    }
}
