package unnamed

// The request bodies the remote data sources send. Their fields are not in the tree; the callers
// that build them (RemoteLinkSyncTask and the like) are not built yet.

interface IdQuery

interface PathQuery

interface TagQuery

interface SearchQuery

interface QueryRequest

interface PagingRequest

interface ItemRequest
