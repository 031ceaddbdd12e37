/*
 * Lists the position module's error codes. Each code pairs an eight-digit string sharing the 0004
 * prefix with a Chinese message and an argument count, which every constant sets to 0.
 */
package com.ai.bss.position.model.responsecode;

public enum PositionResponseCode {
	MapAreaIdMustAvaliable("00040001","地图区域标识缺失" ,0),
	EntityPositionIdMustAvaliable("00040002","实体位置标识缺失" ,0),
	EntityPositionRecordDuplicate("00040003","同一个实体的位置登记应该唯一" ,0),
	UnknownMapAreaType("00040004","未知的地图区域类型" ,0),
	MapAreaEntityRelaDuplicate("00040005", "地图区域与实体关系应该唯一",0),
	EntityPositionMustAvaliable("00040006","对应的实体ID没找到实体",0),

	/**
	 * This code ends in 0099, apart from the run 0001 to 0006 used by the others.
	 */
	InputParamShouldNotBeNull("00040099","输入参数为空",0),
	;

	private String code;

	private String message;

	private int args;

	PositionResponseCode(String code, String message, int args) {
		this.code = code;
		this.message = message;
		this.args = args;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getArgs() {
		return args;
	}

}
