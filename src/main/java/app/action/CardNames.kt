package app.action

// Other names BaseCard.createCard uses for existing cards. Matched by elimination: the two feature cards no key
// creates otherwise (video clean, chat-app clean) and the only placeholder card of the same item form.
typealias CleanerAction = ContactCleanAction
typealias JunkFilesAction = PermissionDialogAction
typealias StableNotesItem = EmptyToolItem
