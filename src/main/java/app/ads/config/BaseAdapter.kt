package app.ads.config

/** The remote config's lottery style section ("lotteStyleCtr"); nothing reads its fields. */
class BaseAdapter
