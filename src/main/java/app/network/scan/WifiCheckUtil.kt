package app.network.scan

class WifiCheckUtil
