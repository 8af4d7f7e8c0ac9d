package bet.vulkan.data.models.outriders.types

import bet.vulkan.data.models.mathes.IMatchMarker

//need to for one way link between mathes model and outriders model
interface IOutridersMarker : IMatchMarker
