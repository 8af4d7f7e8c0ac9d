package bet.vulkan.data.model

//status of requests
enum class Status { SUCCESS, ERROR, LOADING }
