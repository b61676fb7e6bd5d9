/*
 * Describes one keyword tag together with two selection flags. It is Serializable, so instances
 * can travel inside serialized holders such as KeywordChangeBean.
 */
package pritatec.zcoonet.com.pritatec.entity;

import java.io.Serializable;

import utils.StringUtils;

/**
 * 
 * 关键词的bean
 * 
 */
public class KeywordBean implements Serializable {

	boolean IsDeletable;
	boolean IsSys;
	String IsUpdatedInRealTime;
	String Name;
	/**
	 * Primitive int, so an unset order reads 0.
	 */
	int Order;
	String TagID;

	/**
	 * These two flags have no empty fallback and start false until their setters run.
	 */
	boolean isSelected; // 是否被选中
	boolean isNewAdd; // 是否是新勾选的

	public String getIsUpdatedInRealTime() {
		return StringUtils.isEmpty(IsUpdatedInRealTime) ? "" : IsUpdatedInRealTime;
	}

	public String getName() {
		return StringUtils.isEmpty(Name) ? "" : Name;
	}

	public int getOrder() {
		return Order;
	}

	public String getTagID() {
		return StringUtils.isEmpty(TagID) ? "" : TagID;
	}

	public boolean isDeletable() {
		return IsDeletable;
	}

	public boolean isNewAdd() {
		return isNewAdd;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public boolean isSys() {
		return IsSys;
	}

	/**
	 * Setter names do not all mirror the fields: setDeletable writes IsDeletable, while setIsSys
	 * and setIsSelected keep the Is prefix.
	 */
	public void setDeletable(boolean value) {
		this.IsDeletable = value;
	}

	public void setIsNewAdd(boolean isNewAdd) {
		this.isNewAdd = isNewAdd;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setIsSys(boolean value) {
		this.IsSys = value;
	}

	public void setIsUpdatedInRealTime(String value) {
		this.IsUpdatedInRealTime = value;
	}

	public void setName(String value) {
		this.Name = value;
	}

	public void setOrder(int order) {
		this.Order = order;
	}

	public void setTagID(String value) {
		this.TagID = value;
	}
}
