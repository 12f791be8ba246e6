package com.ralmelia.rwearth.server;

import framework.server.base.BaseServer;

/**
 * 服务
 */
public class ServerBase extends BaseServer {
}
