package viewmodel

/** The video screen's model; the screen keeps its state in its presenter. */
class VideoCleanViewModel : BaseViewModel()
