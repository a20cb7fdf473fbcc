/*
 * Builds ComponentPriority functions that map a component model to an int, where 0 means no
 * answer, and chains them so that the first non-zero result wins.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ComponentPriorities
{

    /**
     * combine recognizes this constant by identity, so chaining with none() adds no wrapper.
     */
    private static final ComponentPriority NONE = new ComponentPriority() {

        @Override
        public final int getPriority(HubsComponentModel hubscomponentmodel)
        {
            return 0;
        }

    };

    // The second priority is consulted only when the first one yields 0.
    public static ComponentPriority combine(final ComponentPriority componentpriority, final ComponentPriority componentpriority1)
    {
        Preconditions.checkNotNull(componentpriority);
        Preconditions.checkNotNull(componentpriority1);
        // Returning the other argument directly keeps chains built up from none() from growing one
        // layer per call.
        if (componentpriority == NONE)
        {
            return componentpriority1;
        }
        if (componentpriority1 == NONE)
        {
            return componentpriority;
        } else
        {
            return new ComponentPriority() {

                @Override
                public final int getPriority(HubsComponentModel hubscomponentmodel)
                {
                    int i = componentpriority.getPriority(hubscomponentmodel);
                    int j = i;
                    if (i == 0)
                    {
                        j = componentpriority1.getPriority(hubscomponentmodel);
                    }
                    return j;
                }
            };
        }
    }

    /**
     * Yields i for models whose component id equals s, and 0 for all others.
     * BinderConfigBuilder.addBinder passes the binder's view type as i, so ("row", 7) gives 7 for
     * "row". An i of 0 cannot be told apart from no match.
     */
    static ComponentPriority forComponentId(final String s, final int i)
    {
        Preconditions.checkNotNull(s);
        return new ComponentPriority() {

            @Override
            public final int getPriority(HubsComponentModel hubscomponentmodel)
            {
                if (hubscomponentmodel.componentId().id().equals(s))
                {
                    return i;
                } else
                {
                    return 0;
                }
            }
        };
    }

    public static ComponentPriority none()
    {
        return NONE;
    }

}
