/*
 * Declares no methods; its shown implementation is an empty Spring service.
 */
package com.yx.tcbj.center.biz.service;

public interface IItemAuthExpandService {
}
