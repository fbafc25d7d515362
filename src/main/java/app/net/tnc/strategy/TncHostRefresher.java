/*
 * Runnable that asks its refresher to fetch from three fixed server hosts, starting at index 0.
 */
package app.net.tnc.strategy;

/**
 * 主进程 tnc 同 servers 拉取 host 表
 */
public class TncHostRefresher implements Runnable {
    public final TncConfigRefresher manager;

    public TncHostRefresher(TncConfigRefresher manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        TncConfigRefresher refresher = this.manager;
        refresher.fetchFromServers(new String[]{"dm.toutiao.com", "dm-hl.toutiao.com", "dm-lq.toutiao.com"}, 0);
    }
}
