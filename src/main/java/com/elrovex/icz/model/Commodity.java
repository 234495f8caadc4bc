/*
 * Serializable data holder for a commodity: identity, category, cash, gold and score costs,
 * validity and lifecycle timestamps, counters, and links to a merchant, brand, series and account.
 * Every property is a plain getter and setter pair, except that the category label is computed
 * from the numeric category on each read. Instances are passed to and returned from the commodity
 * and merchant service interfaces.
 */
package com.elrovex.icz.model;

import com.elrovex.icz.common.lang.MapUtils;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

public class Commodity implements Serializable {

	private int id;
	private String name;
	private int category;
	private String categoryName;
	private String cover;
	private String intro;
	private Merchant merchant;
	private String merchantName;
	private int cashCost;
	private int goldCost;
	private int scoreCost;
	private String formValidTime;
	/**
	 * Separate from the string formValidTime; neither setter updates the other, so both must be
	 * set if both are read.
	 */
	private Timestamp validTime;
	private Timestamp createTime;
	private Timestamp destoryTime;
	private Account accountIsHas;
	private int memberNum;
	private int accountNum;
	private int conditionMember;
	private int totalNumber;
	private int status;
	private String description;
	private Brand brand;
	private Series series;
	private String saddress;
	/**
	 * Boxed, unlike the other counters, so it stays null until set and getPraiseCount can return
	 * null.
	 */
	private Integer praiseCount;
	private int readNumber;
	
	private int exchangeNum;
	private int number;
	public int getScoreCost() {
		return scoreCost;
	}

	public void setScoreCost(int scoreCost) {
		this.scoreCost = scoreCost;
	}

	public String getFormValidTime() {
		return formValidTime;
	}

	public void setFormValidTime(String formValidTime) {
		this.formValidTime = formValidTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getExchangeNum() {
		return exchangeNum;
	}

	public void setExchangeNum(int exchangeNum) {
		this.exchangeNum = exchangeNum;
	}

	public int getReadNumber() {
		return readNumber;
	}

	public void setReadNumber(int readNum) {
		this.readNumber = readNum;
	}

	public Integer getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(Integer praiseCount) {
		this.praiseCount = praiseCount;
	}

	public String getSaddress() {
		return saddress;
	}

	public void setSaddress(String saddress) {
		this.saddress = saddress;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public Series getSeries() {
		return series;
	}

	public void setSeries(Series series) {
		this.series = series;
	}

	public int getConditionMember() {
		return conditionMember;
	}

	public void setConditionMember(int conditionMember) {
		this.conditionMember = conditionMember;
	}

	public int getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}

	/**
	 * The stored value is never returned: getCategoryName ignores this field and derives its label
	 * from category.
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public int getMemberNum() {
		return memberNum;
	}

	public void setMemberNum(int memberNum) {
		this.memberNum = memberNum;
	}

	public int getAccountNum() {
		return accountNum;
	}

	public void setAccountNum(int accountNum) {
		this.accountNum = accountNum;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * Rebuilds the code-to-label map on every call and looks up category. Example: category 3
	 * returns 买车卖车; category 0, the default for a new Commodity, has no entry and falls back to
	 * 其他, the same label that code 7 maps to.
	 */
	public String getCategoryName() {
		Map<Integer, String> map = MapUtils.create(1, "汽车保养", 2, "汽车美容", 3,
				"买车卖车", 4, "汽车维修", 5, "汽车配件", 6, "汽车保险", 7, "其他");
		if (map.get(category) == null || "".equals(map.get(category))) {
			return "其他";
		}
		return map.get(category);
	}

	public Account getAccountIsHas() {
		return accountIsHas;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setAccountIsHas(Account accountIsHas) {
		this.accountIsHas = accountIsHas;
	}

	public Timestamp getValidTime() {
		return validTime;
	}

	public void setValidTime(Timestamp validTime) {
		this.validTime = validTime;
	}

	/**
	 * Leaves every int at 0 and every reference null, so getCategoryName gives 其他 until category
	 * is set.
	 */
	public Commodity() {
		super();
	}

	/**
	 * Sets only the id, leaving every other field at its default.
	 */
	public Commodity(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public Merchant getMerchant() {
		return merchant;
	}

	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}

	public int getCashCost() {
		return cashCost;
	}

	public void setCashCost(int cashCost) {
		this.cashCost = cashCost;
	}

	public int getGoldCost() {
		return goldCost;
	}

	public void setGoldCost(int goldCost) {
		this.goldCost = goldCost;
	}

	/**
	 * Declared as Date but returns the stored Timestamp, a Date subclass, so callers can downcast
	 * to reach nanoseconds.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Takes a Timestamp, so a plain Date must be converted before it is stored.
	 */
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	/**
	 * Returns the stored Timestamp typed as Date, as getCreateTime does.
	 */
	public Date getDestoryTime() {
		return destoryTime;
	}

	public void setDestoryTime(Timestamp destoryTime) {
		this.destoryTime = destoryTime;
	}

}
