package store

/** Store the running-apps view model creates before it reads the apps; it holds nothing the screen reads. */
class AppProcessStore
