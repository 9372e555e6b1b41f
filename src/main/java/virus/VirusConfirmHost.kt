package virus

/** What shows the first-run virus-scan consent (the splash's confirm). */
interface VirusConfirmHost
