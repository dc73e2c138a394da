package com.yx.tcbj.center.biz.service.impl;

import com.yx.tcbj.center.biz.service.IItemAuthExpandService;

import org.springframework.stereotype.Service;

/**
 * 商品授权扩展服务实现
 */
@Service
public class ItemAuthExpandServiceImpl implements IItemAuthExpandService {
}
