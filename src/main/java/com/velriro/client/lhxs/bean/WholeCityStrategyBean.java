/*
 * One list row pairing two strategies. A null rightBean makes CityStrategyAdapter show the right
 * cell as INVISIBLE.
 */
package com.velriro.client.lhxs.bean;

/**
 * 同城攻略列表的一行：左右两格，任一格可为空
 */
public class WholeCityStrategyBean extends BaseBean {

	private static final long serialVersionUID = 1L;

	public CityStrategy leftBean;
	public CityStrategy rightBean;
}
