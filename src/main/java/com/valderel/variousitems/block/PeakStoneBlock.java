/*
 * Declares a block with no behaviour beyond what the properties passed to its constructor
 * configure.
 */
package com.valderel.variousitems.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PeakStoneBlock extends Block {

    public PeakStoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
