/*
 * Read-only advertisement record that extends DataBean and is Serializable. Every property has a
 * private setter, so code outside the class can only read its values. Numbers default to 0 and
 * strings to null until they are filled in.
 */
package com.lanlatro.eighteenfresh.main.entity

import java.io.Serializable

class ADBean:DataBean(), Serializable{

	var id: Int = 0
		private set
	var adPositionId: Int = 0
		private set
	var mediaType: Int = 0
		private set
	var name: String? = null
		private set
	var link: String? = null
		private set
	var content: String? = null
		private set
	var endTime: String? = null
		private set
	var enabled: Int = 0
		private set
	var createTime: String? = null
		private set
	var updateTime: String? = null
		private set
	var isvalid: Int = 0
		private set
	var duration: Int = 0
		private set

	/**
	 * Prints all twelve properties in declaration order.
	 */
	override fun toString(): String {
		return ("ADBean(id=${this.id}," +
				" adPositionId=${this.adPositionId}," +
				" mediaType=${this.mediaType}," +
				" name=${this.name}," +
				" link=${this.link}," +
				" content=${this.content}," +
				" endTime=${this.endTime}, enabled=${this.enabled}," +
				" createTime=${this.createTime}," +
				" updateTime=${this.updateTime}," +
				" isvalid=${this.isvalid}," +
				" duration=${this.duration})")
	}
}
